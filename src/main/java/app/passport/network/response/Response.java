/*
 * Holds a response's code, message and raw body in final fields, filled from a fluent builder. The
 * build method logs a null message or body but still creates the Response, so a caller of getBody
 * must be ready for null.
 */
package app.passport.network.response;

import b.f.account.support.SdkLogger;

public class Response {

    final RawBody body;

    final int code;

    final String message;

    public static class ResponseBuilder {
        private RawBody body;
        /**
         * The code stays 0 if setCode is never called.
         */
        private int code;
        private String message;

        public ResponseBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        public ResponseBuilder setBody(RawBody body) {
            this.body = body;
            return this;
        }

        public ResponseBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Response build(){
            if (message == null){
                SdkLogger.log("response message == null");
            }
            if (body == null){
                SdkLogger.log("response data == null");
            }
            return new Response(this);
        }
    }

    /**
     * Only the builder's references are copied, so later setter calls on the same builder do not
     * change this Response.
     */
    public Response(ResponseBuilder builder){
        this.body = builder.body;
        this.message = builder.message;
        this.code = builder.code;
    }

    public RawBody getBody(){
        return body;
    }
}
