/* Stand-in for Meta Audience Network's AdError (the SDK is not served): the stand-ins never fail. */
package com.facebook.ads;

public class AdError {
}
