// Stand-in for PersistentCookieJar's ClearableCookieJar (com.franmontiel.persistentcookiejar), written from its callers.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
}
