/*
 * Runs the User Messaging Platform consent flow and reports each outcome to one optional listener.
 * A Builder collects the context, debug settings, request parameters and listener, and
 * construction fetches ConsentInformation. gatherConsent requests a consent info update. A
 * REQUIRED status moves on to loadAndShowForm, and other statuses report success at once. The
 * privacy-options methods reopen the options form and fall back to gatherConsent when it errors,
 * and the two properties read whatever state the last update left.
 */
package com.app.glow.consent

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Consent manager
 *
 */
class ConsentManager private constructor(builder: Builder) {

    /**
     * Fetched once in init from the context; every status read and update request in this class
     * goes through this instance.
     */
    private val consentInformation: ConsentInformation

    /**
     * Context
     */
    private val context: Context

    /**
     * Development helpers
     */
    private val debugSettings: ConsentDebugSettings?

    /**
     * Consent request parameters
     */
    private val requestParameters: ConsentRequestParameters?

    /**
     * Callback listener
     */
    private val onConsentUpdateListener: OnConsentUpdateListener?



    class Builder(internal val context: Context) {

        // All three stay null unless a setter is called, and build hands them to the manager as
        // they stand at that moment.
        internal var debugSettings: ConsentDebugSettings? = null
        internal var requestParameters: ConsentRequestParameters? = null
        internal var onConsentUpdateListener: OnConsentUpdateListener? = null


        fun setDebugSettings(debugSettings: ConsentDebugSettings?): Builder {
            this.debugSettings = debugSettings
            return this
        }

        fun setRequestParameters(requestParameters: ConsentRequestParameters): Builder {
            this.requestParameters = requestParameters
            return this
        }

        fun setOnConsentUpdateListener(onConsentUpdateListener: OnConsentUpdateListener?): Builder {
            this.onConsentUpdateListener = onConsentUpdateListener
            return this
        }

        // Replaces any earlier debug settings with ones that set EEA debug geography for the given
        // hashed device ID. A later setDebugSettings call overwrites this, and explicit request
        // parameters make it unused.
        fun enableTesting(deviceHashID: String): Builder {
            debugSettings = ConsentDebugSettings.Builder(context)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(deviceHashID)
                .build()

            return this
        }



        fun build(): ConsentManager {
            return ConsentManager(this)
        }
    }

    init {
        context = builder.context
        debugSettings = builder.debugSettings
        requestParameters = builder.requestParameters
        onConsentUpdateListener = builder.onConsentUpdateListener

        consentInformation = UserMessagingPlatform.getConsentInformation(context)

    }

    fun gatherConsent(activity: Activity) {
        // Explicit request parameters take precedence; only when none were given are parameters
        // built around debugSettings, which may itself be null.
        val requestParameters: ConsentRequestParameters =
            this.requestParameters ?: ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build()

        consentInformation.requestConsentInfoUpdate(
            activity,
            requestParameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {

                Log.d("XYZ","${javaClass.simpleName}  consentInformation.consentStatus ${consentInformation.consentStatus}")

                // Only REQUIRED leads to the form; OBTAINED and every other status report
                // onConsentSuccess(true) without showing anything.
                when (consentInformation.consentStatus) {
                    ConsentInformation.ConsentStatus.OBTAINED -> {
                        onConsentUpdateListener?.onConsentSuccess(true)
                    }
                    ConsentInformation.ConsentStatus.REQUIRED -> {
                        loadAndShowForm(activity)
                    }
                    else -> {
                        onConsentUpdateListener?.onConsentSuccess(true)
                    }
                }

            },
            ConsentInformation.OnConsentInfoUpdateFailureListener { e ->
                onConsentUpdateListener?.onConsentFailed(e.message)
            }
        )

    }

    /**
     * Opens the privacy options form and, without waiting for it to close, also starts a consent
     * info update, so update results can reach the listener while the form is still showing; a
     * form error additionally runs gatherConsent.
     */
    fun revokeConsent(activity: Activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            if (formError != null) {
                gatherConsent(activity)
            }
        }

        val requestParameters = requestParameters ?: ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        consentInformation.requestConsentInfoUpdate(
            activity,
            requestParameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                Log.d("XYZ","${javaClass.simpleName}  consentInformation.consentStatus ${consentInformation.consentStatus}")

                when (consentInformation.consentStatus) {
                    ConsentInformation.ConsentStatus.OBTAINED -> {
                        onConsentUpdateListener?.onConsentSuccess(true)
                    }
                    ConsentInformation.ConsentStatus.REQUIRED -> {
                        loadAndShowForm(activity)
                    }
                    else -> {
                        onConsentUpdateListener?.onConsentSuccess(true)
                    }
                }

            },
            ConsentInformation.OnConsentInfoUpdateFailureListener { e ->
                onConsentUpdateListener?.onConsentFailed(e.message)
            }
        )

    }

    /**
     * A form error becomes onConsentFailed with a fixed message rather than the error's own.
     * Otherwise the status is read again after the form closes, so a status still REQUIRED yields
     * onConsentSuccess(false).
     */
    private fun loadAndShowForm(activity: Activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                formError ->
            if (formError == null) {
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                    onConsentUpdateListener?.onConsentSuccess(true)
                } else {
                    onConsentUpdateListener?.onConsentSuccess(false)
                }
            }else{
                onConsentUpdateListener?.onConsentFailed("Form Not Loaded")
            }
        }

    }


    /**
     * Both read the state held by ConsentInformation, reflecting the most recent update without
     * making a request.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Closing the form without error calls no listener method; only an error leads on to
     * gatherConsent.
     */
    fun showPrivacyOptionsForm(activity: Activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            if (formError != null) {
                gatherConsent(activity)
            }
        }
    }

    /**
     * Listen for consent form events when
     * certain things happen
     */
    interface OnConsentUpdateListener {
        fun onConsentSuccess(isConsented: Boolean)
        fun onConsentFailed(formError: String)
    }
}
