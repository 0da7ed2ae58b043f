/*
 * Sets the Remote Config minimum fetch interval on a settings builder, as a function object that a
 * builder lambda can take.
 */
package com.syneza.ui.activities

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings as RemoteConfigSettings

internal object MainActivityActivateRemotesConfigSettingsClosure : (RemoteConfigSettings.Builder) -> Unit {
    override fun invoke(remoteConfigSettingsBuilder: RemoteConfigSettings.Builder) {
        // At 3600 seconds, cached values are reused for up to an hour before another fetch is
        // allowed.
        remoteConfigSettingsBuilder.minimumFetchIntervalInSeconds = 3600L
    }
}
