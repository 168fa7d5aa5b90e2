# Stand-in for a Nacos server (tests, example): nacos-client 1.4 naming calls, in memory.
import json
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl

services = {}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.rfile.read(int(self.headers['Content-Length'] or 0))
        params = dict(parse_qsl(self.path.partition('?')[2]))
        hosts = services.setdefault(params.get('serviceName'), set())
        if self.command == 'POST':
            hosts.add((params['ip'], params['port']))
        if self.command == 'DELETE':
            hosts.discard((params['ip'], params['port']))
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({
            'code': 10200, 'name': params.get('serviceName'), 'clusters': params.get('clusters'),
            'hosts': [{'ip': ip, 'port': int(port)} for ip, port in hosts]}).encode())

    do_POST = do_PUT = do_DELETE = do_GET


HTTPServer(('127.0.0.1', 8848), Handler).serve_forever()
