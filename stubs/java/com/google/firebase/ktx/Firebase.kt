// A stand-in for Google's Firebase service: the entry object that remoteConfig hangs off.
package com.google.firebase.ktx

object Firebase
