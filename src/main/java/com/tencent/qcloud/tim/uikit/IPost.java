/*
 * Callback contract with a single method that receives a string.
 */
package com.tencent.qcloud.tim.uikit;

public interface IPost {
    public void ipost(String s);
}
