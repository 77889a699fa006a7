// Stands in for lazysodium-android's old-package LazySodiumAndroid (not served): the served lazysodium-java, with the int lengths the old API took.
package com.goterl.lazycode.lazysodium;

import com.goterl.lazysodium.LazySodiumJava;

public class LazySodiumAndroid extends LazySodiumJava {

    public LazySodiumAndroid(SodiumAndroid sodium) {
        super(sodium);
    }

    public boolean cryptoBoxSeal(byte[] cipher, byte[] message, int messageLen, byte[] publicKey) {
        return cryptoBoxSeal(cipher, message, (long) messageLen, publicKey);
    }

    public boolean cryptoBoxSealOpen(byte[] message, byte[] cipher, int cipherLen, byte[] publicKey, byte[] secretKey) {
        return cryptoBoxSealOpen(message, cipher, (long) cipherLen, publicKey, secretKey);
    }
}
