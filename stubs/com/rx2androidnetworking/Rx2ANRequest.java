// Stand-in for Fast Android Networking's Rx2ANRequest (the library is not served here): one HTTP
// request, sent by OkHttp 3 when the returned Single is subscribed to; Gson reads the answer.
package com.rx2androidnetworking;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Wraps one OkHttp call in an RxJava Single. The Builder gathers the URL, headers, client and
 * body, and build() attaches a body only for POST, as text/plain when no content type is set. Each
 * subscription runs execute() again, on the subscribing thread. parsed() reads the answer with
 * Gson. A transport failure, a non-2xx status, a Gson error or a null result all end as ANError;
 * Gson gives null for an empty body.
 */
public class Rx2ANRequest {

    private static final Gson GSON = new Gson();

    private final OkHttpClient client;
    private final Request request;

    private Rx2ANRequest(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public Single<String> getStringSingle() {
        return Single.fromCallable(this::execute);
    }

    public <T> Single<T> getObjectSingle(Class<T> objectClass) {
        return parsed(objectClass);
    }

    public <T> Single<List<T>> getObjectListSingle(Class<T> objectClass) {
        return parsed(TypeToken.getParameterized(List.class, objectClass).getType());
    }

    private <T> Single<T> parsed(Type type) {
        return Single.fromCallable(() -> {
            String body = execute();
            T result;
            try {
                result = GSON.fromJson(body, type);
            } catch (RuntimeException e) {
                throw new ANError(e);
            }
            if (result == null) {
                throw new ANError(new IOException("Empty answer"));
            }
            return result;
        });
    }

    private String execute() throws ANError {
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new ANError(response.code(), body);
            }
            return body;
        } catch (IOException e) {
            throw new ANError(e);
        }
    }

    public static class Builder {

        private final String method;
        private final Request.Builder request;
        private OkHttpClient client = Rx2AndroidNetworking.DEFAULT_CLIENT;
        private String contentType;
        private String body;

        Builder(String method, String url) {
            this.method = method;
            this.request = new Request.Builder().url(url);
        }

        public Builder addHeaders(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        public Builder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder addStringBody(String body) {
            this.body = body;
            return this;
        }

        public Builder addApplicationJsonBody(Object object) {
            contentType = "application/json; charset=utf-8";
            body = GSON.toJson(object);
            return this;
        }

        public Rx2ANRequest build() {
            if (method.equals("POST")) {
                MediaType type = MediaType.parse(contentType != null ? contentType : "text/plain; charset=utf-8");
                request.post(RequestBody.create(type, body != null ? body : ""));
            }
            return new Rx2ANRequest(client, request.build());
        }
    }
}
