#!/bin/sh
# Makes the stand-in hosts' key store (target/stub-server.p12, every host name in stubs/server/hosts as a SAN)
# and a trust store holding its certificate (target/stub-trust.p12), if missing. Password of both: changeit;
# the trust store's certificate is stored unencrypted, so -Djavax.net.ssl.trustStore alone reads it.
set -e
cd "$(dirname "$0")/../.."
mkdir -p target
hosts=$(awk '$1 == "127.0.0.1" { for (i = 2; i <= NF; i++) print $i }' stubs/server/hosts)
san=$(for h in $hosts; do printf 'dns:%s,' "$h"; done)ip:127.0.0.1
if [ ! -f target/stub-server.p12 ]; then
  rm -f target/stub-trust.p12
  keytool -genkeypair -noprompt -alias stub-hosts -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=stub hosts" -ext "SAN=$san" -storetype PKCS12 -keystore target/stub-server.p12 -storepass changeit
fi
if [ ! -f target/stub-trust.p12 ]; then
  keytool -exportcert -alias stub-hosts -keystore target/stub-server.p12 -storepass changeit -file target/stub-hosts.crt
  keytool -J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE -J-Dkeystore.pkcs12.macAlgorithm=NONE -importcert -noprompt -alias stub-hosts -file target/stub-hosts.crt -storetype PKCS12 \
    -keystore target/stub-trust.p12 -storepass changeit
  rm -f target/stub-hosts.crt
fi
