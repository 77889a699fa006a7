// Stands in for firebase-iid's InstanceIdResult (served, but it needs a FirebaseApp set up from real project credentials).
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
