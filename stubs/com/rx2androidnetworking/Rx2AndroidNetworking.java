// Stand-in for Fast Android Networking's Rx2AndroidNetworking (the library is not served here):
// builds requests that OkHttp 3 sends, with bodies and answers converted by Gson.
package com.rx2androidnetworking;

import okhttp3.OkHttpClient;

public class Rx2AndroidNetworking {

    static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();

    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.Builder get(String url) {
        return new Rx2ANRequest.Builder("GET", url);
    }

    public static Rx2ANRequest.Builder post(String url) {
        return new Rx2ANRequest.Builder("POST", url);
    }
}
