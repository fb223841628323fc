/*
 * Exposes string values that come from native code: each method is a JNI binding with no Kotlin
 * body, and the companion's initializer loads the native library that supplies them.
 */
package com.velrovan.nebbible.Utils

class Development {
    /**
     * JNI resolves each external method against the loaded library when it is first called, and
     * throws UnsatisfiedLinkError if no matching native symbol exists.
     */
    external fun getPasswordDB(): String
    external fun getDPPaaword(): String
    external fun getZIPPasswordl(): String
    external fun getShareUrl(): String
    external fun getFeedbackUrl(): String
    external fun nearByChurchApi(): String
    external fun getDontationUrl(): String
    external fun getDontationDashboardUrl(): String
    external fun getFAQUrl(): String
    external fun getMailId(): String
    external fun getMusicUrl(): String
    external fun getFontUrl(): String
    external fun getSoicalLoginURL(): String
    external fun getReadingPlanUrl(): String
    external fun getReadingPlanUrlplanDetailsbyPlanId(): String
    external fun getOlyBible(): String
    external fun getLiveUrl(): String
    external fun getDevelopmentOlyBible(): String
    external fun getDevloperUrl(): String
    external fun getAdsManager(): String
    external fun getTalktoSupport(): String
    external fun getBiblePrivacyPolicy(): String
    external fun getBibleTermsCondition(): String
    external fun getGuranPrivacyPolicy(): String
    external fun getGuranTermsCondition(): String
    external fun getcommentrybibleUrl(): String
    external fun getsurvayUrl(): String
    external fun getfreshergateApi(): String
    external fun getfeedbackLink(): String
    external fun getVelrovanWebsite(): String
    external fun getskyraanappsApi(): String

    companion object{
        /**
         * Runs once when Development is first initialized, so the library is loaded before any of
         * its methods can be called.
         */
        init {
            try {
                // On Android this looks up libdevelopment.so among the app's native libraries.
                System.loadLibrary("development")
            }catch (e: UnsatisfiedLinkError){
                // The error is only printed, so the class still initializes and the failure shows
                // up later, at the first external call.
                e.printStackTrace()
            }
        }
    }
}
