package com.seldara.secretconfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class CallbackCursorFactory implements SQLiteDatabase.CursorFactory {
    public final BindableQuery callback;

    public CallbackCursorFactory(BindableQuery callback) {
        this.callback = callback;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        final BindableQuery boundQuery = this.callback;
        // A null query throws here, before the callback runs.
        Objects.requireNonNull(query);
        // Arguments are bound before the cursor wraps the query, so they are in place when the
        // query first runs.
        boundQuery.bindTo(new QueryProgram(query));
        return new SQLiteCursor(driver, editTable, query);
    }
}
