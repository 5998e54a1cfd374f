package com.sigmob.sdk.a.c;

import app.ads.log.Logger;

/**
 * Records a load's steps (load, start, click, close). Like the report events, the record is one
 * JSON line in the log, since the ad service's log server is not rebuilt.
 */
public class LoadStepRecorder {

    private static final LoadStepRecorder instance = new LoadStepRecorder();

    public static LoadStepRecorder getInstance() {
        return instance;
    }

    public void record(String step, String loadId) {
        Logger.info("step {\"step\":\"" + step + "\",\"load_id\":\"" + loadId + "\"}");
    }
}
