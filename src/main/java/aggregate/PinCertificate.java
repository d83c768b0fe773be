/*
 * Value that pairs a host with a certificate string; two instances are equal when both fields are
 * equal.
 */
package aggregate;

import kotlin.jvm.internal.Intrinsics;

public final class PinCertificate {
  public final String host;
  public final String certificate;
  
  public PinCertificate(String host, String certificate) {
    this.host = host;
    this.certificate = certificate;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PinCertificate)) {
      return false;
    }
    
    PinCertificate other = (PinCertificate) obj;
    
    if (!Intrinsics.areEqual(host, other.host)) {
      return false;
    }
    if (!Intrinsics.areEqual(certificate, other.certificate)) {
      return false;
    }
    
    return true;
  }
  
  @Override
  public int hashCode() {
    // Computed as 31 times the host hash plus the certificate hash, so both fields must be
    // non-null here, while equals also accepts nulls.
    return 31 * host.hashCode() + certificate.hashCode();
  }
  
  @Override
  public String toString() {
    return "PinCertificate(host=" + host + ", certificate=" + certificate + ")";
  }
}
