// Stands in for lazysodium-android's old-package SodiumAndroid (not served): the served lazysodium-java binding, libsodium loaded through JNA.
package com.goterl.lazycode.lazysodium;

import com.goterl.lazysodium.SodiumJava;

/**
 * Takes the system's libsodium (Debian's libsodium23) when there is one, else the copy bundled in
 * lazysodium-java for the running platform (linux64, arm64 and others).
 */
public class SodiumAndroid extends SodiumJava {
}
