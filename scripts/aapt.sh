#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt, as the Android Gradle plugin would:
# unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class path, writes R.java for the app and each library, the resource apk, and Robolectric's
# test_config.properties.
set -euo pipefail
hedef=$1
kok=$(cd "$(dirname "$0")/.." && pwd)
cikti=$hedef/aar/acik
rm -rf "$cikti" "$hedef/generated-sources/r"
mkdir -p "$cikti" "$hedef/classes" "$hedef/test-classes/com/android/tools" "$hedef/generated-sources/r"

kaynaklar=(-S "$kok/src/main/res")
paketler=()
for aar in "$hedef"/aar/*.aar; do
    ad=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$cikti/$ad"
    siniflar=$hedef/classes
    case $ad in androidx.test.*) siniflar=$hedef/aar/test-classes ;; esac
    [ -f "$cikti/$ad/classes.jar" ] && unzip -q -o "$cikti/$ad/classes.jar" -d "$siniflar"
    paketler+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$cikti/$ad/AndroidManifest.xml" | head -n 1)")
    # the support libraries' res clash with androidx's: their classes are enough
    case $ad in com.android.support.*|androidx.test.*) continue ;; esac
    [ -d "$cikti/$ad/res" ] || continue
    # aapt v1 does not read some aapt2 syntax
    find "$cikti/$ad/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name=("[^"]*")( */>|></id>)#<item type="id" name=\1/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' {} +
    for yerlesim in "$cikti/$ad"/res/layout*/*.xml; do
        [ -f "$yerlesim" ] || continue
        # ids that are referenced before they are declared: declare them first
        ileri=$(grep -o '@id/[A-Za-z0-9_]*' "$yerlesim" | sort -u | sed 's#@id/##') || true
        for id in $ileri; do
            if grep -q "@+id/$id\"" "$yerlesim"; then
                sed -i "s#\"@+id/$id\"#\"@id/$id\"#g" "$yerlesim"
                sed -i "0,/@id\/$id\"/s##@+id/$id\"#" "$yerlesim"
            fi
        done
    done
    kaynaklar+=(-S "$cikti/$ad/res")
done

aapt package -f -m --auto-add-overlay \
    -M "$kok/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${kaynaklar[@]}" \
    --extra-packages "$(IFS=:; echo "${paketler[*]}")" \
    -J "$hedef/generated-sources/r" \
    -F "$hedef/resources.ap_"

cat > "$hedef/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$kok/src/main/AndroidManifest.xml
android_resource_apk=$hedef/resources.ap_
android_custom_package=com.zenrivio.aquaboxtr3
EOF
