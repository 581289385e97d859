/*
 * Hands out a proxy for HdVietApi over the shared Retrofit instance and builds the request headers
 * its methods expect.
 */
package com.dradefen.solution.team.movie.api.hdviet;

import com.dradefen.solution.team.movie.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class HdVietApiProvider {
    public static HdVietApi getHdVietApi() {
        return HdVietRetrofit.getRetrofit().create(HdVietApi.class);
    }

    public static Map<String, String> getDefaultHeaders() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.2.2; en-us; AndyWin Build/JDQ39E) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Safari/534.30");
        // Read from AppConfig on each call, so firebaseData.rootURL must be non-null by then.
        headerMap.put("Authorization", AppConfig.getInstance().firebaseData.rootURL.authorization);
        return headerMap;
    }
}
