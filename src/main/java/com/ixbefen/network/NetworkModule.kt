package com.ixbefen.network

import dagger.Module

/**
 * Part of the app component's module list; the network bindings themselves live in RetrofitModule
 * and RetrofitAuthModule.
 */
@Module
class NetworkModule
