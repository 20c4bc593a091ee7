/*
 * Part of the plain stand-in for the RongCloud IM SDK (io.rong.imlib), a chat service that is not
 * rebuilt here: the connect callback and the codes it and the send callbacks report.
 */
package io.rong.imlib;

public class RongIMClient {

    public enum ConnectionErrorCode {
        /** The token is empty: there is no user to connect as. */
        RC_CONN_TOKEN_INCORRECT,
        RC_CONN_TOKEN_EXPIRE,
        RC_CONNECT_TIMEOUT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    /** Why a message could not be sent. */
    public enum ErrorCode {
        /** No user is connected to send as. */
        NOT_CONNECTED
    }

    public abstract static class ConnectCallback {

        /** Called with the id of the user now connected. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }
}
