// Stand-in for the Huawei HMS core SDK's OnCompleteListener (not served; needs HMS Core):
// told when a Task completes.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
