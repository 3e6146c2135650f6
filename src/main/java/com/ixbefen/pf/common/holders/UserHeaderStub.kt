/*
 * A list entry with no data that places a UserHeaderStubHolder in the list.
 */
package com.ixbefen.pf.common.holders

import android.view.ViewGroup
import com.ixbefen.common.entries.Entry

class UserHeaderStub : Entry<UserHeaderStubHolder>() {

    override fun createViewHolder(parent: ViewGroup) = UserHeaderStubHolder.inflate(parent)
}
