cd "$(dirname "$0")"
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath || exit 1
url=http://localhost:8181/o/game
java -cp target/classes:$(cat target/classpath) stubs/portal/Portal.java $url > target/portal.log 2>&1 &
trap "kill $!" EXIT
for i in $(seq 120); do curl -s -o /dev/null $url && break; sleep 1; done
passed=0 failed=0
check() { if eval "$2"; then passed=$((passed+1)); else failed=$((failed+1)); echo "FAILED: $1"; fi; }
register() { curl -s "$url/register-game-user?enduserEmail=$1"; }
post() { curl -s -H 'Content-Type: application/json' -d "{\"prGameAttendeeId\":$1,\"moduleResults\":[$2]}" $url/add-game-results; }
a=$(register ann@example.com) b=$(register ANN@example.com) c=$(register a_n@example.com)
check "one id per e-mail, whatever its case" '[[ $a == *prGameAttendeeId* && $a == "$b" && $a != "$c" ]]'
r=$(post $(tr -dc 0-9 <<< "$a") '{"moduleName":"Phishing","totalQuestions":10,"correctAnswers":7,"scorePercent":70}')
check "results added" '[[ $r == *SUCCESS* ]]'
check "unknown player" '[[ $(post 0 "{}") == *"No user found"* ]]'
check "no module results" '[[ $(post 1) == *"No module results"* ]]'
r=$(curl -si -X OPTIONS -H 'Origin: http://game.test' -H 'Access-Control-Request-Method: POST' $url/add-game-results)
check "CORS headers" '[[ $r == *"Allow-Origin: *"* && $r == *"Allow-Headers: Content-Type"* ]]'
echo "$passed passed, $failed failed"
[ $failed = 0 ]
