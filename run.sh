#!/usr/bin/env bash
# Serves target/ on 127.0.0.1 and starts the applet in IcedTea-Web; $1, if given, is the setup.
PORT=${PORT:-8765}
cd "$(dirname "$0")"
python3 -m http.server --bind 127.0.0.1 --directory target "$PORT" >/dev/null 2>&1 &
server=$!
sleep 1
javaws -Xnofork -jnlp "http://localhost:$PORT/chessposition.jnlp" ${1:+-param "setup=$1"}
kill "$server"
