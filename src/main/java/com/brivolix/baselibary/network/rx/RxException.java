package com.brivolix.baselibary.network.rx;

/**
 * Errors raised inside the request chains.
 */
public class RxException {

    /**
     * The server answered with a status that is neither 0 nor in [200, 300). The message is the
     * server's msg.
     */
    public static class ParamsException extends Exception {

        public final int status;

        public ParamsException(String msg, int status) {
            super(msg);
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }
}
