package com.ixbefen.data.common
