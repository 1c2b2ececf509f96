package network;

import app.ui.Connection;

import http.Request;
import http.Response2;
import http.ResponseHeaders;
import http.Trailers;

import stream.Sink;
import stream.Source;

/**
 * Declarations only; call order and failure handling are left to each implementation.
 */
public interface HttpCodec {
    long contentLength(Response2 response);

    void finishRequest();

    void writeRequestHeaders(Request request);

    void cancel();

    ResponseHeaders readResponseHeaders(boolean expectContinue);

    void flushRequest();

    Source openResponseBody(Response2 response);

    Trailers trailers();

    Connection getConnection();

    Sink newRequestBody(Request request, long contentLength);
}
