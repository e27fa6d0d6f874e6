# Makes R and target/r.apk from all resources, and unpacks the AARs into target/classes.
cd target
for aar in dependency/*.aar; do
  unzip -qo $aar -d ${aar%.aar} && unzip -qo ${aar%.aar}/classes.jar -d classes && mkdir -p ${aar%.aar}/res
  res="$res -S ${aar%.aar}/res"
done
aapt p -fm --auto-add-overlay --extra-packages androidx.core:androidx.recyclerview -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J . -F r.apk && javac -d classes $(find . -name R.java)
