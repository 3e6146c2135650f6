// Stand-in for Firebase Instance ID, whose tokens come from its servers: only the members the app
// calls. The id and push token are made on this device, once per process.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

interface InstanceIdResult {
    val id: String
    val token: String
}

class FirebaseInstanceId private constructor() {

    private val result = object : InstanceIdResult {
        override val id = UUID.randomUUID().toString()
        override val token = UUID.randomUUID().toString()
    }

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(result)

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance() = instance
    }
}
