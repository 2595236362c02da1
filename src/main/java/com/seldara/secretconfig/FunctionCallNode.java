/*
 * Reanimated node that calls another node as a procedure. Evaluating it extends the shared call
 * path with its own id and pushes each argument node id onto the matching parameter node's stack.
 * It then evaluates the procedure node, pops those arguments and restores the path. The saved path
 * and the stacks give nested and recursive calls separate bindings.
 */
package com.seldara.secretconfig;

import com.facebook.react.bridge.ReadableMap;
import com.swmansion.reanimated.NodesManager;
import com.swmansion.reanimated.nodes.Node;

public final class FunctionCallNode extends Node {
    public String previousPath;
    public final int procedureId;
    public final int[] paramIds;
    public final int[] argIds;

    public FunctionCallNode(int nodeId, ReadableMap nodeConfig, NodesManager nodesManager) {
        super(nodeId, nodeConfig, nodesManager);
        this.procedureId = nodeConfig.getInt("what");
        this.paramIds = ArrayUtils.toIntArray(nodeConfig.getArray("params"));
        this.argIds = ArrayUtils.toIntArray(nodeConfig.getArray("args"));
    }

    @Override
    public final Object evaluate() {
        CallContext callContext = this.mNodesManager.r;
        this.previousPath = callContext.callPath;
        // For example, evaluating node 7 while the path is "/3" makes the path "/3/7" while the
        // call runs.
        callContext.callPath = this.mNodesManager.r.callPath + "/" + String.valueOf(this.mNodeID);
        int i = 0;
        // bind each argument to its parameter for the duration of the call
        for (int i2 = 0; i2 < this.paramIds.length; i2++) {
            ParamNode param = this.mNodesManager.d(this.paramIds[i2], ParamNode.class);
            // Parameters and arguments pair by index, so argIds must be at least as long as
            // paramIds or this indexing throws.
            Integer arg = this.argIds[i2];
            param.previousCallPath = this.previousPath;
            param.argStack.push(arg);
        }
        Object value = this.mNodesManager.d(this.procedureId, Node.class).value();
        // Each parameter gets exactly one pop for its one push, so an outer call sees its own
        // argument again after an inner call returns.
        while (i < this.paramIds.length) {
            this.mNodesManager.d(this.paramIds[i], ParamNode.class).argStack.pop();
            i++;
        }
        // The path is restored from the value saved at entry. This undoes the append even if
        // nested calls changed the field in between.
        this.mNodesManager.r.callPath = this.previousPath;
        return value;
    }
}
