// Stand-in for the Honor push SDK's OnCompleteListener (not served; needs the Honor push service):
// told when a Task completes.
package com.hihonor.push.sdk.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
