package com.rennetec.iii.communication

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions

/**
 * Cognito identity provider for developer-authenticated identities: the back end has already
 * issued the identity id and its OpenID token (S3 token response), so refresh only hands them on.
 */
class DeveloperAuthenticationProvider(
    accountId: String?,
    identityPoolId: String,
    region: Regions,
    private val developerToken: String,
    private val developerIdentityId: String
) : AWSAbstractCognitoDeveloperIdentityProvider(accountId, identityPoolId, region) {

    override fun getProviderName(): String = PROVIDER_NAME

    /**
     * Always the id the back end issued; the provider never asks Cognito for one.
     */
    override fun getIdentityId(): String = developerIdentityId

    override fun refresh(): String {
        // No network call: the stored id and token become current, so every refresh returns the
        // same token.
        update(developerIdentityId, developerToken)
        return developerToken
    }

    companion object {
        const val PROVIDER_NAME = "cognito-identity.amazonaws.com"
    }
}
