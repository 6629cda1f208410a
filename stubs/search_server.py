# Stand-in for the pinyin search server: keeps entries in memory by path.
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

entries = {}


class Handler(BaseHTTPRequestHandler):
    def do_PUT(self):
        entries[self.path] = self.rfile.read(int(self.headers['Content-Length'])).decode('utf-8')
        if self.command == 'DELETE':
            del entries[self.path]
        print(self.headers['Authorization'], entries, flush=True)
        self.send_response(200)
        self.end_headers()

    do_DELETE = do_PUT


server = HTTPServer(('localhost', int(sys.argv[1])), Handler)
print('listening', flush=True)
server.serve_forever()
