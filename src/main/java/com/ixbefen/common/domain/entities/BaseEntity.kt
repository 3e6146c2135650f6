package com.ixbefen.common.domain.entities

import android.os.Parcelable

/**
 * Common type of every domain entity shown in lists; each one can be put into a Bundle.
 */
interface BaseEntity : Parcelable
