/*
 * Single-method listener that is handed a message string to send.
 */
package com.selrario.classroom.callback;

public interface SendMsgListener {
  void sendMsg(String msg);
}
