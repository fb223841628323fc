// A plain stand-in for the app store's update check (no store is reached): it reports the app's own
// version code, so no newer version, unless a test's own call to setLatestVersionCode sets one.
package com.velrovan.nebbible.stubs

import android.content.Context

object AppStore {
    private var latest: Int? = null

    /** For tests only: the version code the store should report (null: the app's own). */
    fun setLatestVersionCode(code: Int?) { latest = code }

    fun latestVersionCode(context: Context): Int = latest ?: appVersionCode(context)

    @Suppress("DEPRECATION")
    fun appVersionCode(context: Context): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
