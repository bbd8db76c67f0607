/*
 * Static helper that runs Runnables later on one shared Handler. Each post wraps the Runnable in a
 * WHAT_RUN message, and the handler runs it when the message arrives. The Handler binds to the
 * looper of the thread that first loads this class.
 */
package com.cyrotor.app.ui.widget.handler;

import android.os.Handler;
import android.os.Message;

public class MainHandler {

    /**
     * post waits 16 ms, about one frame at 60 frames per second.
     */
    public static final int FRAME_DELAY = 16;

    private final static int WHAT_RUN = 1000;

    private final static Handler handler = new RunnableHandler();

    private MainHandler () { throw new UnsupportedOperationException(); }

    public static void post(final Runnable runnable) {
        Message message = new Message();
        message.what = WHAT_RUN;
        message.obj = runnable;
        handler.sendMessageDelayed(message, FRAME_DELAY);
    }

    public static void postDelayed(final Runnable runnable, final long delay) {
        Message message = new Message();
        message.what = WHAT_RUN;
        message.obj = runnable;
        handler.sendMessageDelayed(message, delay);
    }

    private static class RunnableHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_RUN:
                    // A message without a Runnable is dropped rather than run.
                    if (msg.obj != null) {
                        Runnable runnable = (Runnable) msg.obj;
                        runnable.run();
                    }
                    break;
            }
        }
    }

}
