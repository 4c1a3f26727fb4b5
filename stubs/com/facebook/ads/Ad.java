/* Stand-in for Meta Audience Network's Ad (the SDK is not served). */
package com.facebook.ads;

public interface Ad {
}
