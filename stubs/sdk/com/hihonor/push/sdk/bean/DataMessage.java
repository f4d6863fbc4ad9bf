// Stand-in for the Honor push SDK's DataMessage (not served; needs the Honor push service): one
// data message handed to HonorMessageService.onMessageReceived.
package com.hihonor.push.sdk.bean;

public class DataMessage {
}
