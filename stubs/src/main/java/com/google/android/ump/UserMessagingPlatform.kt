// Stands in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform):
// consent information, request parameters, debug settings and the consent / privacy-options
// forms. No form is drawn. Outside the EEA consent is not required; in the EEA (the system property
// geography=EEA, where the SDK learns it from where the device is) or with the EEA debug geography
// it is required, the consent form records the user's consent and the privacy-options form
// withdraws it. The system property consent=denied closes the form without consent, and
// consent=error fails to load it. The state is kept in the app's SharedPreferences, as the SDK
// keeps it.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context) = ConsentInformation(context)

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) = post {
        val information = ConsentInformation(activity)
        val answer = System.getProperty("consent")
        if (information.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            if (answer == "error") {
                listener.onConsentFormDismissed(FormError(1, "The consent form could not be loaded."))
                return@post
            }
            // When the property says denied, the status stays REQUIRED and canRequestAds stays
            // false, whereas the real SDK records OBTAINED once its form is completed, whatever
            // the user chose.
            if (answer != "denied") information.record(ConsentInformation.ConsentStatus.OBTAINED)
        }
        listener.onConsentFormDismissed(null)
    }

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) = post {
        val information = ConsentInformation(activity)
        if (information.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            information.record(ConsentInformation.ConsentStatus.REQUIRED)
            listener.onConsentFormDismissed(null)
        } else {
            listener.onConsentFormDismissed(FormError(3, "Privacy options form is not required."))
        }
    }

    internal fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}

class ConsentInformation internal constructor(context: Context) {
    private val preferences = context.applicationContext.getSharedPreferences("ump_consent", Context.MODE_PRIVATE)

    val consentStatus: Int
        get() = preferences.getInt("status", ConsentStatus.UNKNOWN)

    val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus
        get() = if (preferences.getBoolean("eea", false)) PrivacyOptionsRequirementStatus.REQUIRED else PrivacyOptionsRequirementStatus.NOT_REQUIRED

    fun canRequestAds() = consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED

    /**
     * The failure listener is never called here because every update succeeds, while the real SDK
     * reports failures such as network errors through it.
     */
    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) = UserMessagingPlatform.post {
        val eea = System.getProperty("geography") == "EEA" ||
            parameters.consentDebugSettings?.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
        val status = when {
            !eea -> ConsentStatus.NOT_REQUIRED
            consentStatus == ConsentStatus.OBTAINED -> ConsentStatus.OBTAINED
            else -> ConsentStatus.REQUIRED
        }
        preferences.edit().putBoolean("eea", eea).apply()
        record(status)
        onSuccess.onConsentInfoUpdateSuccess()
    }

    internal fun record(status: Int) = preferences.edit().putInt("status", status).apply()

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    /**
     * Has no UNKNOWN value, which the real enum has for the state before any update; without the
     * eea flag this reports NOT_REQUIRED instead.
     */
    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor(internal val consentDebugSettings: ConsentDebugSettings?) {
    class Builder {
        private var consentDebugSettings: ConsentDebugSettings? = null

        fun setConsentDebugSettings(consentDebugSettings: ConsentDebugSettings?) = apply { this.consentDebugSettings = consentDebugSettings }

        fun build() = ConsentRequestParameters(consentDebugSettings)
    }
}

/** Debug settings; this host counts as a test device, so the geography always applies. */
class ConsentDebugSettings private constructor(internal val debugGeography: Int, internal val testDeviceHashedIds: List<String>) {
    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
    }

    class Builder(context: Context) {
        private var debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED
        private val testDeviceHashedIds = mutableListOf<String>()

        fun setDebugGeography(debugGeography: Int) = apply { this.debugGeography = debugGeography }

        fun addTestDeviceHashedId(hashedId: String) = apply { testDeviceHashedIds += hashedId }

        fun build() = ConsentDebugSettings(debugGeography, testDeviceHashedIds.toList())
    }
}
