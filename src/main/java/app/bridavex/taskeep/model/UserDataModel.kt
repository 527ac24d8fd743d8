/*
 * Holds a user's identity along with access and refresh tokens and their expiry times.
 */
package app.bridavex.taskeep.model

/**
 * Fields default to empty strings rather than null, unlike the two other models.
 */
data class UserDataModel (
    var userId: String?= "",
    var userName: String?= "",
    var fullName: String?="",
    var accessToken: String?="",
    var accessTokenExpireAt: String?="",
    var refreshToken: String?="",
    var refreshTokenExpireAt: String?="",
)
