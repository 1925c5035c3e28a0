# Compiles src/main/res with Debian's aapt2 into target/res/resources.ap_, each resource under
# the number that R.java gives it; unpacks the classes of androidx.test:monitor, an AAR, for the tests.
# $1: the android-all jar to link against; $2: the monitor AAR.
set -e
mkdir -p target/res
awk '/class [a-z]+ \{/{k=$5} /final int/{print "com.dralevex.game.vqs.g928:" k "/" $5 " = " substr($7,1,10)}' \
    src/main/java/com/dralevex/game/vqs/g928/R.java > target/res/ids.txt
aapt2 compile --dir src/main/res -o target/res/compiled.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/res/ids.txt \
    -o target/res/resources.ap_ target/res/compiled.zip
cd target/res && jar xf "$2" classes.jar
