/*
 * Returns one fixed message when the context is null and another fixed string otherwise.
 */
package com.alritia.supervisor.util

import android.content.Context

object CertSHA1 {
    private const val X509 = "X509"
    private const val SHA1 = "SHA1"

    fun getCertificateSHA1(argContext: Context?): String {
        if (argContext==null) return "Context is NULL"
        return "test"
    }
}
