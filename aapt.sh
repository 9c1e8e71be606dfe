#!/bin/bash
# Run by Maven before compiling: unpacks the AARs listed in target/aars.txt, puts their classes into
# target/classes, makes R for the app and each library with Debian's aapt, packs the resources into
# target/app.ap_ and tells Robolectric where they are.
set -e
t=$PWD/target
rm -rf "$t/aar" "$t/r"
mkdir -p "$t/aar" "$t/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=()
for a in $(tr : ' ' < "$t/aars.txt"); do
	d=$t/aar/$(basename "$a" .aar)
	unzip -qo "$a" -d "$d"
	[ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
	if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
		# Debian's aapt reads <item type="id" .../> but not the <id .../> shorthand.
		find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
		res+=(-S "$d/res")
	fi
	[ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk \
	--extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/r" -F "$t/app.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.syvetro.class4math\n' \
	"$PWD/src/main/AndroidManifest.xml" "$t/app.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
