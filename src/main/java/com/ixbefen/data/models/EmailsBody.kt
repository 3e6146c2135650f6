/*
 * Request body that sends a list of emails under emails.
 */
package com.ixbefen.data.models

import com.google.gson.annotations.SerializedName

data class EmailsBody(
    @SerializedName("emails")
    val emails: List<String>
)
