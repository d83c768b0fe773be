// Plain stand-in for Firebase's Kotlin entry object (firebase-common-ktx is not in the build): the
// receiver of the crash-report extension below.
package com.google.firebase.ktx

object Firebase
