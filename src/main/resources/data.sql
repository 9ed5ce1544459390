INSERT IGNORE INTO `coverage` (`coverage_code`, `name`, `assortment`) VALUES
  ('BZ', '交强险', 0),
  ('A', '车辆损失险', 1),
  ('B', '第三者责任险', 2),
  ('G1', '全车盗抢险', 3),
  ('D3', '车上人员责任险(司机)', 4),
  ('D4', '车上人员责任险(乘客)', 5),
  ('L', '车身划痕损失险', 6),
  ('F', '玻璃单独破碎险', 7),
  ('X1', '发动机涉水损失险', 8),
  ('Z', '自燃损失险', 9),
  ('Q5', '指定专修厂险', 10),
  ('M', '不计免赔险', 11);

INSERT IGNORE INTO `insurer` (`code`, `name`, `abbreviation`, `img_url`, `is_access`) VALUES
  ('I00001', '中国人民财产保险', '人保', '/resources/images/insurer/I00001.png', 1),
  ('I00027', '中国平安财产保险', '平安', '/resources/images/insurer/I00027.png', 1),
  ('I00002', '中国太平洋财产保险', '太平洋', '/resources/images/insurer/I00002.png', 1),
  ('I00019', '中华联合财产保险', '中华联合', '/resources/images/insurer/I00019.png', 1),
  ('I00009', '天安财产保险', '天安', '/resources/images/insurer/I00009.png', 1),
  ('I00028', '华安财产保险', '华安', '/resources/images/insurer/I00028.png', 1),
  ('I00008', '阳光财产保险', '阳光', '/resources/images/insurer/I00008.png', 1),
  ('I00030', '安盛天平', '天平', '/resources/images/insurer/I00030.png', 0);

INSERT IGNORE INTO `insu_com_city` (`city_code`, `insu_com`, `is_access`, `discount`, `type`, `car_size`) VALUES
  ('110000', 'I00001', 1, 0.1500, 'NetSales', NULL),
  ('110000', 'I00027', 1, 0.1000, 'Normal', NULL),
  ('110000', 'I00002', 1, 0.1200, 'Normal', NULL),
  ('110000', 'I00009', 1, 0.0800, 'Normal', NULL),
  ('110000', 'I00019', 0, 0.0000, 'Normal', NULL),
  ('310000', 'I00001', 1, 0.1000, 'Normal', NULL),
  ('310000', 'I00028', 1, 0.0500, 'NetSales', NULL),
  ('440100', 'I00027', 1, 0.1000, 'Normal', NULL);

INSERT IGNORE INTO `grade_info` (`level`, `name`) VALUES
  (1, '青铜'),
  (2, '白银'),
  (3, '黄金'),
  (4, '铂金'),
  (5, '钻石');
