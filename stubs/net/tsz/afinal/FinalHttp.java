/*
 * Stand-in for afinal's HTTP client, which no registry serves: the app only makes one and sets
 * its timeout.
 */
package net.tsz.afinal;

public class FinalHttp {
    private int timeout;

    public void configTimeout(int timeout) {
        // The timeout is only stored here and affects nothing, unlike afinal, which applies it to
        // its HTTP client's connection and socket timeouts.
        this.timeout = timeout;
    }
}
