// Stands in for firebase-jobdispatcher's JobParameters (not served): the job a service is asked to run.
package com.firebase.jobdispatcher;

public final class JobParameters {
    private final String tag;

    JobParameters(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
