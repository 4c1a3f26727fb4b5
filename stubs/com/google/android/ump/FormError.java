/* Stand-in for Google's User Messaging Platform FormError (the SDK is not served): never raised here. */
package com.google.android.ump;

public class FormError {
}
