package com.sigmob.sdk.a.c;

import app.ads.log.Logger;

/**
 * Records a load's steps (load, start, click, close). Like the report events, the record is one
 * JSON line in the log, since the ad service's log server is not rebuilt.
 */
public class l {

    private static final l instance = new l();

    public static l a() {
        return instance;
    }

    public void a(String step, String loadId) {
        Logger.info("step {\"step\":\"" + step + "\",\"load_id\":\"" + loadId + "\"}");
    }
}
