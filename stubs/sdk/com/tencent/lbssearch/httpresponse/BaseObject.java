// Stand-in for the Tencent web-service search SDK's BaseObject (not served): the status part of
// every answer.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message;
}
