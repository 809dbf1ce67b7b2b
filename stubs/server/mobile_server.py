"""应用服务器（…/3/mobile.do）的替身：act=version给出version.json，act=nearby给出merchants.csv中
离lat、lng五公里内的商家（近的在前），act=shake随机给出一个商家。参数：端口（0为任一空闲端口），启动后打印端口"""
import csv, math, os, random, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlparse

DATA = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(DATA, 'merchants.csv'), encoding='utf-8') as f:
    MERCHANTS = list(csv.reader(f))


def distance(merchant, lat, lng):
    lat2, lng2 = float(merchant[2]), float(merchant[3])
    a = (math.sin(math.radians(lat2 - lat) / 2) ** 2
         + math.cos(math.radians(lat)) * math.cos(math.radians(lat2)) * math.sin(math.radians(lng2 - lng) / 2) ** 2)
    return 2 * 6371000 * math.asin(math.sqrt(a))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = dict(parse_qsl(url.query))
        act = query.get('act') if url.path == '/3/mobile.do' else None
        if act == 'version':
            body = open(os.path.join(DATA, 'version.json'), encoding='utf-8').read()
        elif act == 'shake':
            body = '\n'.join(random.choice(MERCHANTS)[:2])
        elif act == 'nearby':
            lat, lng = float(query['lat']), float(query['lng'])
            near = sorted((distance(m, lat, lng), m) for m in MERCHANTS)
            body = '\n'.join(','.join(m) for d, m in near if d <= 5000)
        else:
            return self.send_error(400)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body.encode('utf-8'))


server = HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler)
print(server.server_port, flush=True)
server.serve_forever()
