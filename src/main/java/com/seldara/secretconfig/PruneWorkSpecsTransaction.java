/*
 * Removes old finished work rows from the work database in one transaction, computing the age
 * cutoff from the injected clock.
 */
package com.seldara.secretconfig;

public final class PruneWorkSpecsTransaction extends Database.Callback {
    public final Clock clock;

    public PruneWorkSpecsTransaction(final SystemUtils clock) {
        this.clock = clock;
    }

    // Deletes finished work past its retention time unless unfinished work still depends on it.
    @Override
    public final void prune(final SqlDatabase database) {
        // endTransaction sits in finally so the transaction is closed even when the delete throws;
        // success is only marked after the delete returns.
        database.beginTransaction();
        try {
            // The cutoff is now minus thresholdMillis: with now at 1,000,000 and a threshold of
            // 100,000 the cutoff is 900,000, so a row enqueued at 850,000 with retention 40,000
            // (sum 890,000) qualifies. The subquery keeps a row while any dependent work is in a
            // state outside 2, 3 and 5.
            database.execSql("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + (this.clock.currentTimeMillis() - WorkPruneConfig.thresholdMillis) + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }
}
