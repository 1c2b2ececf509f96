/*
 * Contract for a codec that writes a request's headers and body, reads back the response headers,
 * body and trailers over one Connection, and can be cancelled; contentLength reports a response's
 * body length.
 */
package network;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface HttpCodec {
    long contentLength(Response response);

    void finishRequest();

    void writeRequestHeaders(Request request);

    void cancel();

    Response.Builder readResponseHeaders(boolean expectContinue);

    void flushRequest();

    Source openResponseBody(Response response);

    Headers trailers();

    Connection getConnection();

    Sink newRequestBody(Request request, long contentLength);
}
