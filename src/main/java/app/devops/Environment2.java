/*
 * Value object for one API environment holding a name, URL parts, client credentials, a port and a
 * production flag, compared and hashed over all eight fields. It is Serializable, and port and
 * production are the only mutable fields.
 */
package app.devops;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Environment2 implements Serializable {
   public final String clientId;
   public final String clientSecret;
   public final String domain;
   public final String host;
   public final String name;
   /**
    * Mutable yet part of equals and hashCode, so changing it on an instance held in a hash-based
    * set or used as a map key changes its hash.
    */
   public String port;
   public boolean production;
   public final String scheme;

   /**
    * Every string argument must be non-null; an empty port is accepted, and the defaults
    * constructor supplies "" when the port is defaulted.
    */
   public Environment2(String name, String scheme, String domain, String host, String clientId, String clientSecret, String port, boolean production) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(scheme, "scheme");
      Intrinsics.checkNotNullParameter(domain, "domain");
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(clientId, "clientId");
      Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
      Intrinsics.checkNotNullParameter(port, "port");
      this.name = name;
      this.scheme = scheme;
      this.domain = domain;
      this.host = host;
      this.clientId = clientId;
      this.clientSecret = clientSecret;
      this.port = port;
      this.production = production;
   }

   // Default-arguments constructor: mask bits select the defaults for port and production.
   public Environment2(String name, String scheme, String domain, String host, String clientId, String clientSecret, String port, boolean production, int defaultsMask) {
      // Example: mask 64 keeps production but sets port to ""; mask 192 (64 + 128) also forces
      // production to false; other bits are ignored, so the first six arguments are always used as
      // passed.
      this(name, scheme, domain, host, clientId, clientSecret, (defaultsMask & 64) != 0 ? "" : port, (defaultsMask & 128) != 0 ? false : production);
   }

   /**
    * Compares the fields one by one in a fixed order and stops at the first mismatch; a null
    * argument or one that is not an Environment2 returns false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Environment2)) {
         return false;
      } else {
         Environment2 environment = (Environment2) other;
         if (!Intrinsics.areEqual(this.name, environment.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scheme, environment.scheme)) {
            return false;
         } else if (!Intrinsics.areEqual(this.domain, environment.domain)) {
            return false;
         } else if (!Intrinsics.areEqual(this.host, environment.host)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientId, environment.clientId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientSecret, environment.clientSecret)) {
            return false;
         } else if (!Intrinsics.areEqual(this.port, environment.port)) {
            return false;
         } else {
            return this.production == environment.production;
         }
      }
   }

   public int hashCode() {
      // Polynomial hash with multiplier 31: each string hash is added and the sum is multiplied by
      // 31, and production adds 1 or 0 at the end; int overflow wraps silently.
      int result = this.name.hashCode() * 31;
      result = (result + this.scheme.hashCode()) * 31;
      result = (result + this.domain.hashCode()) * 31;
      result = (result + this.host.hashCode()) * 31;
      result = (result + this.clientId.hashCode()) * 31;
      result = (result + this.clientSecret.hashCode()) * 31;
      result = (result + this.port.hashCode()) * 31;
      int productionHash = this.production ? 1 : 0;
      return result + productionHash;
   }

   public String toString() {
      String name = this.name;
      String scheme = this.scheme;
      String domain = this.domain;
      String host = this.host;
      String clientId = this.clientId;
      String clientSecret = this.clientSecret;
      String port = this.port;
      boolean production = this.production;
      // The label reads "Environment(" rather than the class name.
      return "Environment(name=" + name + ", scheme=" + scheme + ", domain=" + domain + ", host=" + host + ", clientId=" + clientId + ", clientSecret=" + clientSecret + ", port=" + port + ", production=" + production + ")";
   }
}
